package activity;

import androidx.appcompat.app.AppCompatActivity;

/** Common parent of the app's activities (MainActivity, ErrorActivity, KeyStoreDetailActivity). */
public class BaseActivity extends AppCompatActivity {
}
