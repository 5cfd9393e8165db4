/*
 * Carries any value behind the empty marker type IObjectWrapper; wrap boxes the value and unwrap
 * reads it back.
 */
package com.google.android.gms.dynamic;

/**
 * Wraps any object, null too, in an {@link IObjectWrapper} and gives it back.
 */
public final class ObjectWrapper implements IObjectWrapper
{
    private final Object object;

    private ObjectWrapper(Object object)
    {
        this.object = object;
    }

    public static IObjectWrapper wrap(Object object)
    {
        return new ObjectWrapper(object);
    }

    public static Object unwrap(IObjectWrapper wrapped)
    {
        // Any IObjectWrapper not made by wrap makes this cast throw ClassCastException.
        return ((ObjectWrapper) wrapped).object;
    }
}
