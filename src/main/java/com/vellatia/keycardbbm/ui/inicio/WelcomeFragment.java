/*
 * First-run entry screen. It reads the logged, acceptedTerms, introDone and userIdentifier
 * preferences and may leave before the user presses start. A logged-in user with a non-empty
 * identifier goes to TaskRunnable code 7. Otherwise a finished intro navigates to main or to
 * terms, depending on acceptance. The start button is connected in every case.
 */
package com.vellatia.keycardbbm.ui.inicio;

import dispatch.TaskRunnable;

import app.ui.actions.ActionClickListener;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.vellatia.keycardbbm.R;
import com.vellatia.keycardbbm.databinding.FragmentWelcomeBinding;

public class WelcomeFragment extends Fragment {

    public FragmentWelcomeBinding binding;

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        binding = FragmentWelcomeBinding.inflate(inflater, container, false);
        binding.getRoot().setFitsSystemWindows(true);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Estado global de la app (login, términos, intro)
        SharedPreferences prefs = requireActivity().getSharedPreferences("keycardbbm", Activity.MODE_PRIVATE);

        boolean logged = prefs.getBoolean("logged", false);
        boolean acceptedTerms = prefs.getBoolean("acceptedTerms", false);
        boolean introDone = prefs.getBoolean("introDone", false);

        // opcional: userId guardado
        String userIdentifier = prefs.getString("userIdentifier", "");

        // Si ya está logueado, no mostrar welcome ni terms
        if (logged && !userIdentifier.isEmpty()) {
            // onViewCreated runs on the main thread, so runOnUiThread executes the runnable at
            // once rather than queuing it. Example: logged true with an empty identifier skips
            // this branch. With introDone true and acceptedTerms false, the user then goes to
            // termsFragment.
            requireActivity().runOnUiThread(new TaskRunnable(this, 7));
        } else if (introDone) {
            // Si NO está logueado pero ya vio el intro -> ir directo a main o a terms
            if(acceptedTerms) NavHostFragment.findNavController(this).navigate(R.id.nav_host_fragment_content_main);
            else NavHostFragment.findNavController(this).navigate(R.id.termsFragment);
        }

        // The listener is attached even after a navigate call above. A user with none of the flags
        // set stays on this screen until pressing start.
        binding.btnStart.setOnClickListener(new ActionClickListener(2, this, prefs));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null; // evita leaks
    }
}
