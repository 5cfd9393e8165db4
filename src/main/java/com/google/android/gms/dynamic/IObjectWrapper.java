package com.google.android.gms.dynamic;

/**
 * A wrapped object, made and unwrapped by {@link ObjectWrapper}.
 */
public interface IObjectWrapper
{
}
