/*
 * Holds six views of fragment_main that the connect screen reads and writes: the duration and
 * status texts, the VIP lock text, the connect switch, and the animation and flag images. Each is
 * found once by id under the given root when the binding is built. Because the fields are final, a
 * view looked up here stays the same object for the binding's whole life.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;

import com.dev.vpn8888.R;

/**
 * Binding for fragment_main: the views that VpnFragment updates, found by id under the root.
 */
public class FragmentMainBinding extends ViewDataBinding {
    public final TextView durationText;
    public final TextView statusText;
    public final TextView vipLockText;
    public final Switch connectSwitch;
    public final ImageView animationImage;
    public final ImageView flagImage;

    public FragmentMainBinding(c_2 component, View root) {
        // The Java rule that super comes first means the base binding is set up before any lookup.
        super(component, root);
        // findViewById returns null for an id that is not under root. That null would then stay in
        // the final field, so the layout must contain all six ids.
        durationText = root.findViewById(R.id.duration_text);
        statusText = root.findViewById(R.id.status_text);
        vipLockText = root.findViewById(R.id.vip_lock_text);
        connectSwitch = root.findViewById(R.id.connect_switch);
        animationImage = root.findViewById(R.id.animation_image);
        flagImage = root.findViewById(R.id.flag_image);
    }
}
