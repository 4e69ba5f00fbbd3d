/*
 * Handles taps on the support screen. Action 0 checks the form, then builds a JSON case from the
 * selected type, both text fields and the signed-in user's name and email. It posts the case with
 * a CaseListener wrapping a RequestHelper on the fragment for both outcomes. Any other action
 * navigates to the register destination through MainActivity's static nav controller. Checks run
 * in order (type list, spinner position, user), and each failure shows a toast and returns.
 */
package app.settings;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.model.NamedItem;
import app.model.UserProfile;
import app.network.AppNetwork;
import app.network.RequestHelper;
import app.transfer.AppHelper;
import app.webview.ApiRequest;
import com.android.volley.Request;
import com.vellatia.keycardbbm.MainActivity;
import com.vellatia.keycardbbm.R;
import com.vellatia.keycardbbm.api.CaseListener;
import com.vellatia.keycardbbm.ui.home.HomeFragment;
import com.vellatia.keycardbbm.ui.settings.SupportFragment;

import java.util.ArrayList;

import org.json.JSONObject;

public final class SupportClickListener implements View.OnClickListener {

    public final int action;
    public final SupportFragment fragment;

    public SupportClickListener(SupportFragment supportFragment, int action) {
        this.action = action;
        this.fragment = supportFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        SupportFragment supportFragment = this.fragment;
        switch (action) {
            case 0:
                ArrayList arrayList = supportFragment.typeItems;
                if (arrayList.isEmpty()) {
                    Toast.makeText(supportFragment.requireContext(), "Selecciona un tipo", Toast.LENGTH_SHORT).show();
                    return;
                }
                int selectedItemPosition = supportFragment.typeSpinner.getSelectedItemPosition();
                // getSelectedItemPosition returns -1 when nothing is selected, and the upper bound
                // guards against the spinner holding more entries than typeItems, e.g. position 2
                // with only two items.
                if (selectedItemPosition < 0 || selectedItemPosition >= arrayList.size()) {
                    Toast.makeText(supportFragment.requireContext(), "Selecciona un tipo", Toast.LENGTH_SHORT).show();
                    return;
                }
                NamedItem namedItem = (NamedItem) arrayList.get(selectedItemPosition);
                // Both texts are only trimmed; empty strings are not rejected and are sent as they
                // are.
                String subject = supportFragment.titleField.getText().toString().trim();
                String message = supportFragment.messageField.getText().toString().trim();
                UserProfile userProfile = AppHelper.user;
                if (userProfile == null) {
                    Toast.makeText(supportFragment.requireContext(), "Debes iniciar sesión.", Toast.LENGTH_SHORT).show();
                    return;
                }
                String name = userProfile.name;
                String correo = userProfile.email;
                // Loading starts only after every check has passed, so none of the early returns
                // leaves the screen in a loading state.
                supportFragment.setLoading(true);
                Context context = supportFragment.requireContext();
                String userIdentifier = HomeFragment.userIdentifier;
                int typeId = namedItem.id;

                RequestHelper callback = new RequestHelper(supportFragment, 9);
                try {
                    JSONObject json = new JSONObject();
                    json.put("userIdentifier", userIdentifier);
                    json.put("nombre", name);
                    json.put("correo", correo);
                    json.put("subject", subject);
                    // The trimmed subject goes out under both the subject and titulo keys.
                    json.put("titulo", subject);
                    json.put("message", message);
                    json.put("type", typeId);
                    Log.d("SupportService", "add_case body → " + json);

                    Request request = new ApiRequest(1, "https://backend.example/api/cases/add_case", json, new CaseListener(callback), new CaseListener(callback), 5);

                    request.setShouldCache(false);
                    AppNetwork.getInstance(context).requestQueue.add(request);
                } catch (Exception exception) {
                    exception.printStackTrace();
                    callback.showError("Error interno al enviar ticket");
                }

                break;
            default:
                MainActivity.navController.navigate(R.id.register);
        }
    }
}
