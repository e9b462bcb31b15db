/*
 * Supplies one of two deferred update values for a ConnectionStatusController, chosen by kind.
 * Kind 0 launches the store flow for the controller's account through the update manager's
 * launcher. Any other kind asks the update manager to check for an update. Both read the
 * controller's fields when get() runs, not at construction.
 */
package app.checkout.flow;

import app.phone2.StoreLauncher;
import app.update.UpdateLauncher;
import app.update.UpdateManager;
import app.update.UpdatePriority;

public final class AccountValueSupplier implements Vh.k {

	public final int kind;
	public final ConnectionStatusController owner;
	
	public AccountValueSupplier(ConnectionStatusController owner, int kind) {
		this.kind = kind;
		this.owner = owner;
	}

	@Override
	public final Object get() {
		switch (kind) {
		case 0: {
			final ConnectionStatusController controller = owner;
			UpdateManager component = (UpdateManager)controller.scope.components.updateManagerProvider.get();
			String accountName = controller.accountName;
			UpdateLauncher updateUseCase = (UpdateLauncher)component.launcherProvider.get();
			return ((StoreLauncher)updateUseCase).launch(accountName);
		}
		default: {
			final ConnectionStatusController controller1 = owner;
			UpdateManager component1 = (UpdateManager)controller1.scope.components.updateManagerProvider.get();
			// updateRequired is false only after the update-available status with its switch
			// shown, so only then does the check run as RECOMMENDED.
			UpdatePriority priority = controller1.updateRequired ? UpdatePriority.REQUIRED : UpdatePriority.RECOMMENDED;
			String name = controller1.accountName;
			return component1.checkForUpdate(priority, name);
		}
		}
	}
}
