// Written from its caller (material.sidesheet.DispatchRunnable kind 14): where a held item is delivered; the source kind 14 reads is a dispatch.Dispatcher.
package source;

/** A source items are delivered through (DispatchRunnable kind 14 hands its task to the source's dispatcher). */
public interface Source {
}
