/*
 * Hosts the main screen. onCreate loads saved preferences into static fields, asks for
 * notification permission, purges avatar cache entries older than two days (files first, then
 * rows), and wires the bottom bar to the navigation graph. onResume then picks a start screen once
 * per fresh creation, from the intent's "target" extra or from the login and terms flags, and
 * switches to the auth graph for login or welcome. The scan launcher is registered as a field so
 * it exists before the activity starts.
 */
package com.vellatia.keycardbbm;

import app.wallet.LocalDatabaseHelper;

import listeners.NavItemSelectedListener;

import app.keycard.listeners.BackgroundTaskCallback;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import com.journeyapps.barcodescanner.ScanContract;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.vellatia.keycardbbm.databinding.ActivityMainBinding;
import com.vellatia.keycardbbm.ui.home.HomeFragment;

import activity.BaseActivity;

import app.transfer.AppHelper;
import app.transfer.BottomNavVisibilityListener;

import java.io.File;

public class MainActivity extends BaseActivity {
    public ActivityMainBinding binding;
    /**
     * Static, so every instance shares it, and each onCreate overwrites it with the newest
     * controller.
     */
    public static NavController navController;
    public BackgroundTaskCallback pendingScanCallback = null;
    public static EditText inputField;
    public boolean routePending;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Makes onResume choose a start screen once per fresh creation; later resumes and a
        // recreation (theme change, rotation) leave the user where they are.
        routePending = savedInstanceState == null;

        SharedPreferences preferences = getSharedPreferences("keycardbbm", MODE_PRIVATE);
        HomeFragment.userIdentifier = preferences.getString("userIdentifier", "");
        // Missing key yields 0, which is copied as is into the shared user's cacheTimeout.
        int userCheck = preferences.getInt("userckeck", 0);
        AppHelper.user.cacheTimeout = userCheck;

        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // ✅ Solicitar permiso de notificación (Android 13+)
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            if (checkSelfPermission(android.Manifest.permission.POST_NOTIFICATIONS)
                    != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                // The request is asynchronous; setup below continues whether or not the user
                // grants it.
                requestPermissions(new String[]{android.Manifest.permission.POST_NOTIFICATIONS}, 101);
            }
        }


        SQLiteOpenHelper dbHelper = new LocalDatabaseHelper(this, 0);
        // Two days is 172,800,000 ms; for example, now = 1,000,000,000,000 gives threshold
        // 999,827,200,000.
        long threshold = System.currentTimeMillis() - (2 * 24 * 60 * 60 * 1000L);
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT user_id FROM avatar_cache WHERE saved_at < ?",
                new String[]{String.valueOf(threshold)});
        while (cursor.moveToNext()) {
            int userId = cursor.getInt(0);
            // Each expired row maps to one file, for example user 42 to avatar_42.jpg in the app's
            // files directory.
            File file = new File(getFilesDir(), "avatar_" + userId + ".jpg");
            if (file.exists()) file.delete();
        }
        cursor.close();
        // Reuses the same threshold as the SELECT, so only rows whose files were just handled are
        // removed.
        db.execSQL("DELETE FROM avatar_cache WHERE saved_at < " + threshold);
        dbHelper.close();


        NavHostFragment navHostFragment =
                (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main);
        // The layout must hold a NavHostFragment under this id, otherwise the cast or this call
        // throws.
        navController = navHostFragment.getNavController();

// 1. Forzar el uso de tu archivo de navegación permanente
        navController.setGraph(R.navigation.mobile_navigation);

// 2. Configurar la barra inferior
        BottomNavigationView navView = binding.navView;
        // Must come before the next line: setupWithNavController installs its own item listener,
        // which the next call then replaces.
        NavigationUI.setupWithNavController(navView, navController);

        // From here on, item taps go to this listener instead of the default NavigationUI
        // handling.
        navView.setOnItemSelectedListener(new NavItemSelectedListener(26));


        navController.addOnDestinationChangedListener(new BottomNavVisibilityListener(navView));

    }

    @Override
    public final void onResume() {
        super.onResume();
        if (routePending){
        SharedPreferences preferences = getSharedPreferences("keycardbbm", MODE_PRIVATE);

        boolean logged = preferences.getBoolean("logged", false);
        boolean acceptedTerms = preferences.getBoolean("acceptedTerms", false);
        String savedUserIdentifier = preferences.getString("userIdentifier", "");

        // An explicit target in the launch intent overrides the choice from saved flags.
        String target = getIntent().getStringExtra("target");

        // Example: logged is true but the saved identifier is empty, and terms were accepted, so
        // this falls to "login".
        if (target == null) {
            if (logged && !savedUserIdentifier.isEmpty()) {
                target = "home";
            } else if (!acceptedTerms) {
                target = "welcome";
            } else {
                target = "login";
            }
        }

        int destinationId;

        // Any other target, such as "settings", maps to 0, which matches no branch below, so
        // nothing navigates.
        switch (target) {
            case "home":
                destinationId = R.id.navigation_home;
                break;
            case "welcome":
                destinationId = R.id.welcomeFragment;
                break;
            case "login":
                destinationId = R.id.loginEmailPasswordFragment;
                break;

            default:
                // otros destinos: sin navegación
                destinationId = 0;
                break;
        }

        // With no current destination nothing navigates, but routePending is still cleared.
        androidx.navigation.NavDestination currentDest = navController.getCurrentDestination();
        if (currentDest != null) {
            if (destinationId == R.id.navigation_home) {
                // Leaves the user on the maintenance screen instead of replacing it with home.
                if (currentDest.getId() != R.id.navigation_mantenimiento && currentDest.getId() != R.id.navigation_home) {
                    navController.navigate(R.id.navigation_home);
                }
            }
            else if (destinationId == R.id.loginEmailPasswordFragment) {
                if (currentDest.getId() != R.id.loginEmailPasswordFragment) {
                    // The login destination lives in the auth graph, so the graph is swapped
                    // first; navigate then pushes login above the graph's start screen.
                    navController.setGraph(R.navigation.auth_navigation);
                    navController.navigate(R.id.loginEmailPasswordFragment);
                }
            }
            else if (destinationId == R.id.welcomeFragment) {
                if (currentDest.getId() != R.id.welcomeFragment) {
                    navController.setGraph(R.navigation.auth_navigation);
                    // The graph opens at its start destination, welcomeFragment; navigating to it
                    // again would stack a second welcome screen.
                }
            }

        }

        // Cleared whether or not navigation happened, so later resumes keep the current screen.
        routePending = false;}
    }

    /**
     * A field initializer runs during construction, which meets the rule that result launchers be
     * registered before the activity is started.
     */
    public final ActivityResultLauncher scanLauncher = registerForActivityResult(new ScanContract(), new BackgroundTaskCallback(this, 22));

}
