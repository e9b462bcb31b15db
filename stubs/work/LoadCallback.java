// Stand-in for androidx.emoji2's MetadataRepoLoaderCallback (AAR only), in the package the code names it: told when
// the emoji metadata has loaded or failed to.
package work;

public abstract class LoadCallback {
    public abstract void onLoaded(Object metadataRepo);

    public abstract void onFailed(Throwable throwable);
}
