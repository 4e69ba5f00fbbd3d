package checks;

import android.widget.Button;
import android.widget.CompoundButton;

/**
 * Enables the given button while the checkbox is checked: kind 0 is the Continue button of the
 * terms screen, kind 1 the continue button of the terms dialog in the profile menu.
 */
public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final Button button;
    public final int kind;

    public CheckChangeListener(Button button, int kind) {
        this.button = button;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        button.setEnabled(isChecked);
    }
}
