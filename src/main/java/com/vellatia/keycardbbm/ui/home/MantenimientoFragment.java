/*
 * Shows the maintenance screen with a pull-to-refresh layout. Refresh gestures go to a
 * MultiHandler that holds that same layout and code 3.
 */
package com.vellatia.keycardbbm.ui.home;

import app.widget.MultiHandler;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vellatia.keycardbbm.R;

public class MantenimientoFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        View root = inflater.inflate(R.layout.fragment_mantenimiento, container, false);

        root.setFitsSystemWindows(true);

        // Referencias
        SwipeRefreshLayout swipe = root.findViewById(R.id.swipe_refresh_layout);

        // Starts with the indicator off, so the screen never opens looking as if a refresh is
        // running.
        swipe.setRefreshing(false);

        // Pull-to-refresh simple
        swipe.setOnRefreshListener(new MultiHandler(swipe, 3));


        return root;
    }
}
