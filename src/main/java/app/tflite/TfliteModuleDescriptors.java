/*
 * Holds one shared ModuleFeature built from "tflite_dynamite" and 3L.
 */
package app.tflite;

import app.tflite.ModuleFeature;

public abstract class TfliteModuleDescriptors {
    public static final ModuleFeature TFLITE_DESCRIPTOR = new ModuleFeature("tflite_dynamite", 3L);
}
