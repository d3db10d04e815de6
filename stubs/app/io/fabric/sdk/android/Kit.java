// Stand-in for the Fabric SDK's Kit (not served by any registry): a component started by Fabric.with.
package io.fabric.sdk.android;

/** A component handed to {@link Fabric#with}. */
public abstract class Kit {
}
