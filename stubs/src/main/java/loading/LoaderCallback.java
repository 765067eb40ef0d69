// Stand-in for Emoji2's MetadataRepoLoaderCallback.
package loading;

public interface LoaderCallback {
    void onLoaded(Object metadata);

    void onFailed(Throwable error);
}
