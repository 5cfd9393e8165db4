package com.google.android.gms.dynamic;

/**
 * A wrapped object, made and unwrapped by {@link e}.
 */
public interface d
{
}
