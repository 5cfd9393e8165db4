package com.google.android.gms.dynamic;

/**
 * Wraps any object, null too, in a {@link d} and gives it back.
 */
public final class e implements d
{
    private final Object a;

    private e(Object object)
    {
        this.a = object;
    }

    public static d a(Object object)
    {
        return new e(object);
    }

    public static Object a(d wrapped)
    {
        return ((e) wrapped).a;
    }
}
