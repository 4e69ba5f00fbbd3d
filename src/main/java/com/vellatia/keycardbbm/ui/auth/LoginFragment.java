/*
 * Shows the login screen and connects its Google button to the Identity sign-in API. onCreate
 * obtains the SignInClient and registers the result launcher, so both fields are set before
 * onViewCreated attaches the button listener. onViewCreated builds a BeginSignInRequest and gives
 * it, with this fragment, to an ActionClickListener. Results from the launched intent go to a
 * SignInResultListener that holds this fragment.
 */
package com.vellatia.keycardbbm.ui.auth;

import app.ui.actions.ActionClickListener;
import app.ui.actions.SignInResultListener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.android.gms.auth.api.identity.BeginSignInRequest;
import com.google.android.gms.auth.api.identity.Identity;
import com.google.android.gms.auth.api.identity.SignInClient;
import com.google.android.material.button.MaterialButton;
import com.vellatia.keycardbbm.R;

public class LoginFragment extends Fragment {

    public SignInClient signInClient;
    public ActivityResultLauncher signInLauncher;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        signInClient = Identity.getSignInClient(requireActivity());
        // registerForActivityResult must be called before the fragment reaches STARTED. Calling it
        // later, for example from a click handler, throws IllegalStateException, which is why it
        // is done here.
        signInLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new SignInResultListener(this));

    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_login, container, false);
        root.setFitsSystemWindows(true);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        MaterialButton btnGoogle = view.findViewById(R.id.btn_google);

        // setFilterByAuthorizedAccounts(false) lets the prompt offer every Google account on the
        // device, not only accounts already authorized for this app. A first-time user can
        // therefore pick an account too.
        BeginSignInRequest signInRequest = BeginSignInRequest.builder()
                .setGoogleIdTokenRequestOptions(BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
                        .setSupported(true)
                        .setServerClientId("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")
                        .setFilterByAuthorizedAccounts(false)
                        .build())
                .build();

        btnGoogle.setOnClickListener(new ActionClickListener(0, this, signInRequest));
    }
}
