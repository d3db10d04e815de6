// Stand-in for the Fabric SDK (not served by any registry): records the kits it is given; no network.
package io.fabric.sdk.android;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Keeps the kits passed to {@link #with}; nothing is started or sent anywhere. */
public class Fabric {

    private static Fabric instance;

    private final List<Kit> kits;

    private Fabric(List<Kit> kits) {
        this.kits = Collections.unmodifiableList(kits);
    }

    public static synchronized Fabric with(Context context, Kit... kits) {
        if (instance == null) {
            List<Kit> list = new ArrayList<>();
            if (kits != null) Collections.addAll(list, kits);
            instance = new Fabric(list);
        }
        return instance;
    }

    public List<Kit> getKits() {
        return kits;
    }
}
