/*
 * Action that, when run, pushes false onto its RemoteFirstLoader's loadingSubject, ending the
 * loading state that DataLoader.load started with true; variant 0 and every other variant do the
 * same.
 */
package loader;

public final class LoadingResetAction
  implements Vh.a_2
{
  public final int variant;
  public final RemoteFirstLoader networkLoader;

  public LoadingResetAction(RemoteFirstLoader paramRemoteFirstLoader, int paramInt)
  {
    this.variant = paramInt;
    this.networkLoader = paramRemoteFirstLoader;
  }

  @Override
  public final void run()
  {
    switch (this.variant)
    {
    case 0:
      this.networkLoader.loadingSubject.onNext(Boolean.FALSE);
      return;
    default:
      this.networkLoader.loadingSubject.onNext(Boolean.FALSE);
      return;
    }
  }
}
