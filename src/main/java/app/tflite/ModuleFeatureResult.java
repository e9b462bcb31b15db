/*
 * Wraps a ModuleFeature array and hands it back from a().
 */
package app.tflite;

import com.google.android.gms.common.api.k;

import app.tflite.ModuleFeature;

public final class ModuleFeatureResult implements k {

    public final ModuleFeature[] features;

    public ModuleFeatureResult(ModuleFeature[] features) {
        this.features = features;
    }

    @Override // com.google.android.gms.common.api.k
    public final ModuleFeature[] a() {
        return this.features;
    }
}
