/*
 * Terms screen. It inflates through view binding, fills a container with nineteen expandable term
 * rows built by addTermItem, and connects the accept checkbox and continue button. The checkbox
 * listener holds the button, and continue clicks go to a listener holding this fragment. binding
 * is valid only between onCreateView and onDestroyView, which sets it back to null.
 */
package com.vellatia.keycardbbm.ui.inicio;

import app.keycard.listeners.MultiActionClickListener;

import clicks.ContinueClickListener;

import checks.CheckChangeListener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.vellatia.keycardbbm.R;
import com.vellatia.keycardbbm.databinding.FragmentTermsBinding;

public class TermsFragment extends Fragment {

    public FragmentTermsBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentTermsBinding.inflate(inflater, container, false);
        binding.getRoot().setFitsSystemWindows(true);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        requireActivity().setTitle(getString(R.string.app_name));

        LinearLayout container = binding.containerTerms;
        LayoutInflater inflater = LayoutInflater.from(getContext());

        // Rows appear in call order, since each addView appends to the end. Moving these lines
        // reorders the terms on screen.
        addTermItem(inflater, container, R.string.t_1, R.string.t_1c);
        addTermItem(inflater, container, R.string.t_d, R.string.t_dc);
        addTermItem(inflater, container, R.string.t_2, R.string.t_2c);
        addTermItem(inflater, container, R.string.t_e, R.string.t_ec);
        addTermItem(inflater, container, R.string.t_7, R.string.t_7c);
        addTermItem(inflater, container, R.string.t_9, R.string.t_9c);
        addTermItem(inflater, container, R.string.t_j, R.string.t_jc);
        addTermItem(inflater, container, R.string.t_f, R.string.t_fc);
        addTermItem(inflater, container, R.string.t_c, R.string.t_cc);
        addTermItem(inflater, container, R.string.t_i, R.string.t_ic);
        addTermItem(inflater, container, R.string.t_6, R.string.t_6c);
        addTermItem(inflater, container, R.string.t_h, R.string.t_hc);
        addTermItem(inflater, container, R.string.t_n, R.string.t_nc);
        addTermItem(inflater, container, R.string.t_8, R.string.t_8c);
        addTermItem(inflater, container, R.string.t_k, R.string.t_kc);
        addTermItem(inflater, container, R.string.t_g, R.string.t_gc);
        addTermItem(inflater, container, R.string.t_a, R.string.t_ac);
        addTermItem(inflater, container, R.string.t_b, R.string.t_bc);
        addTermItem(inflater, container, R.string.t_l, R.string.t_lc);

        MaterialCheckBox checkAccept = binding.checkAccept;
        MaterialButton btnContinue = binding.btnContinue;

        // The checkbox listener is given the button it acts on, so the button's state follows the
        // check without the fragment tracking it.
        checkAccept.setOnCheckedChangeListener(new CheckChangeListener(btnContinue, 0));
        btnContinue.setOnClickListener(new ContinueClickListener(this, 3));
    }

    /**
     * Inflates one item_term row with attachToRoot false, so it can be filled before addView
     * appends it. Both strings are resolved with getString, which throws if the fragment is not
     * attached. Each row's toggle gets its own MultiActionClickListener holding this fragment plus
     * that row's body and header views, so toggling one row does not affect the others.
     */
    public void addTermItem(LayoutInflater inflater, LinearLayout container, int titleRes, int bodyRes) {
        View itemView = inflater.inflate(R.layout.item_term, container, false);

        TextView tvTitle = itemView.findViewById(R.id.tvTitle);
        TextView tvBody = itemView.findViewById(R.id.tvBody);
        View btnToggle = itemView.findViewById(R.id.btnToggle);
        View header = itemView.findViewById(R.id.header);

        tvTitle.setText(getString(titleRes));
        tvBody.setText(getString(bodyRes));

        btnToggle.setOnClickListener(new MultiActionClickListener(this, tvBody, header, 1));

        container.addView(itemView);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
