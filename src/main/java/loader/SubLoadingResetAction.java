/*
 * Action that, when run, pushes false onto its LocalFirstLoader's loadingSubject, ending the
 * loading state that DataLoader.load began; both variants behave alike.
 */
package loader;

public final class SubLoadingResetAction
  implements Vh.a_2
{
  public final int variant;
  public final LocalFirstLoader cacheLoader;

  public SubLoadingResetAction(LocalFirstLoader paramLocalFirstLoader, int paramInt)
  {
    this.variant = paramInt;
    this.cacheLoader = paramLocalFirstLoader;
  }

  @Override
  public final void run()
  {
    switch (this.variant)
    {
    case 0:
      this.cacheLoader.loadingSubject.onNext(Boolean.FALSE);
      return;
    default:
      this.cacheLoader.loadingSubject.onNext(Boolean.FALSE);
      return;
    }
  }
}
