package com.google.android.gms.dynamic;

/**
 * Wraps any object, null too, in an {@link IObjectWrapper} and gives it back.
 */
public final class ObjectWrapper implements IObjectWrapper
{
    private final Object a;

    private ObjectWrapper(Object object)
    {
        this.a = object;
    }

    public static IObjectWrapper a(Object object)
    {
        return new ObjectWrapper(object);
    }

    public static Object a(IObjectWrapper wrapped)
    {
        return ((ObjectWrapper) wrapped).a;
    }
}
