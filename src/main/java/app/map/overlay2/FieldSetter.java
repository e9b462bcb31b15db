/*
 * Applies one setter, chosen by kind, to a target object and a value, for use as a BiConsumer.
 * Kind 0 sets a time dialog's minute step and refills its minutes, kind 1 toggles a list adapter's
 * footer, and every other kind writes one field of TlsOptions. Kind 18 and any unlisted kind go to
 * signatureAlgorithms. List values are stored as fresh ArrayList copies and byte arrays as clones,
 * so later changes to the caller's object do not reach the options; null is stored as null.
 */
package app.map.overlay2;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

import adapters.ItemRangeObservable;
import app.model.api.TimeWheelDialog;
import app.ui.ListActions;
import app.list.HeaderAdapter;
import app.swipe.DialogController;
import security.TrustPolicy;
import tls.TlsOptions;
import tls.TlsVersionName;

public final class FieldSetter implements BiConsumer
{
	/**
	 * Selects the branch that accept runs and is fixed at construction.
	 */
	public final int kind;

	public FieldSetter(final int kind)
	{
		this.kind = kind;
	}

	@Override
	public final void accept(final Object o, final Object o2)
	{
		switch(kind)
		{
			case 0:
			{
				final TimeWheelDialog timeWheelDialog = (TimeWheelDialog)o;
				final Integer minuteStep = (Integer)o2;
				timeWheelDialog.setTimeIntervalMinutes(minuteStep); // the dialog's minute step is its timeIntervalMinutes
				// The minutes are refilled after the step changes so the minute choices follow the
				// new step.
				timeWheelDialog.populateMinutes();
				break;
			}
			case 1:
			{
				final DialogController dialogController = (DialogController)(ListActions)o;
				// Unboxing here throws NullPointerException for a null value.
				final boolean b = (Boolean)o2;
				final HeaderAdapter adapter = dialogController.headerAdapter();
				final ItemRangeObservable observable = adapter.observable;
				// Notifies only on a real change, so setting the same value twice sends no item
				// event.
				if(adapter.hasFooter != b)
				{
					adapter.hasFooter = b;
					if(b)
					{
						// The count already includes the footer, so the footer sits at count - 1;
						// four items plus a footer gives index 4.
						observable.notifyInserted(adapter.getItemCount() - 1, 1);
					}
					else
					{
						// After the flag is cleared the count no longer includes the footer, so the
						// count itself points at its old position.
						observable.notifyRemoved(adapter.getItemCount(), 1);
					}
				}
				// The refresh runs even when the footer flag did not change.
				dialogController.refresh();
				break;
			}
			case 2:
			{
				final List list = (List)o2;
				final TlsOptions options = (TlsOptions)o;
				ArrayList copy;
				if(list != null)
				{
					copy = new ArrayList(list);
				}
				else
				{
					copy = null;
				}
				options.keyShares = copy;
				break;
			}
			case 3:
			{
				final List list2 = (List)o2;
				final TlsOptions options = (TlsOptions)o;
				ArrayList copy;
				if(list2 != null)
				{
					copy = new ArrayList(list2);
				}
				else
				{
					copy = null;
				}
				options.extensions = copy;
				break;
			}
			case 4:
			{
				((TlsOptions)o).enableSni = (Boolean)o2;
				break;
			}
			case 5:
			{
				((TlsOptions)o).enableSessionTickets = (Boolean)o2;
				break;
			}
			case 6:
			{
				((TlsOptions)o).enableOcspStapling = (Boolean)o2;
				break;
			}
			case 7:
			{
				((TlsOptions)o).enableAlpn = (Boolean)o2;
				break;
			}
			case 8:
			{
				((TlsOptions)o).enableEarlyData = (Boolean)o2;
				break;
			}
			case 9:
			{
				((TlsOptions)o).serverName = (String)o2;
				break;
			}
			case 10:
			{
				((TlsOptions)o).enableGrease = (Boolean)o2;
				break;
			}
			case 11:
			{
				((TlsOptions)o).applicationProtocol = (String)o2;
				break;
			}
			case 12:
			{
				((TlsOptions)o).minVersion = (TlsVersionName)o2;
				break;
			}
			case 13:
			{
				((TlsOptions)o).maxVersion = (TlsVersionName)o2;
				break;
			}
			case 14:
			{
				final List list3 = (List)o2;
				final TlsOptions options = (TlsOptions)o;
				ArrayList copy;
				if(list3 != null)
				{
					copy = new ArrayList(list3);
				}
				else
				{
					copy = null;
				}
				options.cipherSuites = copy;
				break;
			}
			case 15:
			{
				((TlsOptions)o).trustPolicy = (TrustPolicy)o2;
				break;
			}
			case 16:
			{
				final byte[] clone = (byte[])o2;
				final TlsOptions options = (TlsOptions)o;
				byte[] clone2 = null;
				if(clone != null)
				{
					clone2 = clone.clone();
				}
				options.sessionData = clone2;
				break;
			}
			case 17:
			{
				final List list4 = (List)o2;
				final TlsOptions options = (TlsOptions)o;
				ArrayList copy;
				if(list4 != null)
				{
					copy = new ArrayList(list4);
				}
				else
				{
					copy = null;
				}
				options.supportedGroups = copy;
				break;
			}
			default:
			{
				final List list5 = (List)o2;
				final TlsOptions options = (TlsOptions)o;
				ArrayList copy;
				if(list5 != null)
				{
					copy = new ArrayList(list5);
				}
				else
				{
					copy = null;
				}
				options.signatureAlgorithms = copy;
				break;
			}
		}
	}
}
