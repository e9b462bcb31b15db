package app.update;

import app.functional.ValueSupplier;

import observables.EmptySource;

import app.flow.FlowUtils;

/**
 * Supplies a value chosen by variant: the opened-store result, or an assembled empty source.
 */
public final class UpdateResultSupplier implements ValueSupplier {
	/**
	 * 0 selects the opened-store result; any other value yields an assembled empty source.
	 */
	public final int variant;

	public UpdateResultSupplier(int i) {
		this.variant = i;
	}

	@Override
	public final Object get() {
		switch (this.variant) {
			case 0:
				return UpdateResult.OPENED_STORE;
			default:
				return FlowUtils.assemble(EmptySource.INSTANCE);
		}
	}
}
