package app.dispatch;

import app.di.Dependencies;
import app.document.ValueHolder;
import app.functional.ValueMapper;
import app.links.LinkArgs;
import app.navigation.NavigationInfo;
import app.rx.Observable2;
import app.wallet2.WalletConfig;

public final class NavigationMapper implements ValueMapper {
  public final int mode;
  public final Dependencies source;

  public NavigationMapper(Dependencies source, int mode) {

    this.mode = mode;
    this.source = source;
  }

  /**
   * Value must be a NavigationInfo; any other type makes the cast throw ClassCastException.
   */
  @Override
  public final Object apply(Object value) {
    int index = mode;
    NavigationInfo result = (NavigationInfo) value;

    switch (index) {

      // Modes 0 and 1 first offer the info to the holder, then emit that same info once the offer
      // completes.
      case 0: {
        NavigationInfo argument = result;
        ValueHolder dependency = this.source.holder;
        return dependency.offer(argument).o(argument);
      }
      case 1: {
        NavigationInfo argument = result;
        ValueHolder dependency = this.source.holder;
        return dependency.offer(argument).o(argument);
      }
      // Only a NAVIGATE_TO_SAVED_PAGE_TYPE entry is rewritten into a short-link navigation; any
      // other info is emitted unchanged.
      default: {
        NavigationInfo info = result;
        Observable2 temporary;
        // The containsKey check comes first, so a missing type never reaches the String cast or
        // equals.
        if (info.entries.containsKey("NAVIGATION_INFO_TYPE")
                && ((String) info.entries.get("NAVIGATION_INFO_TYPE"))
                .equals("NAVIGATE_TO_SAVED_PAGE_TYPE")) {
          WalletConfig dependency = this.source.config;
          // A missing short_link_tag gives an empty string, which is still wrapped and emitted.
          String parameter = dependency.config.getString(
                  "short_link_tag", ""
          );
          NavigationInfo data = new NavigationInfo(
                  LinkArgs.of(parameter)
          );
          temporary = Observable2.of(data);
        } else temporary = Observable2.of(info);
        return temporary;
      }
    }
  }
}
