// Stand-in for play-services-tflite's TfLiteInitializationOptions, under the short name the code uses (app.camera.SessionConfigTask).
package options;

/** The runtime's initialization options: no GPU or TPU delegate, no automatic download. */
public final class InitOptions {
    public final boolean gpuDelegateSupport;
    public final boolean tpuDelegateSupport;
    public final boolean automaticDownload;

    public InitOptions() {
        this(false, false, false);
    }

    public InitOptions(boolean gpuDelegateSupport, boolean tpuDelegateSupport, boolean automaticDownload) {
        this.gpuDelegateSupport = gpuDelegateSupport;
        this.tpuDelegateSupport = tpuDelegateSupport;
        this.automaticDownload = automaticDownload;
    }
}
