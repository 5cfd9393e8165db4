package com.google.android.gms.dynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SupportFragmentWrapperTest
{
    public static class Shown extends Fragment
    {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state)
        {
            return new View(inflater.getContext());
        }
    }

    @Test
    public void wrapsASupportFragment()
    {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment parent = new Shown();
        Bundle arguments = new Bundle();
        parent.setArguments(arguments);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, parent, "parent").commit();
        activity.getSupportFragmentManager().executePendingTransactions();
        Fragment child = new Fragment();
        child.setTargetFragment(parent, 7);
        parent.getChildFragmentManager().beginTransaction().add(child, "child").commit();
        parent.getChildFragmentManager().executePendingTransactions();

        assertNull(SupportFragmentWrapper.a((Fragment) null));
        IFragmentWrapper outer = SupportFragmentWrapper.a(parent);
        IFragmentWrapper inner = SupportFragmentWrapper.a(child);
        assertNull(outer.d());
        assertNull(outer.h());
        assertEquals("parent", inner.d().g());
        assertEquals("parent", inner.h().g());
        assertEquals(7, inner.i());
        assertEquals("child", inner.g());

        assertSame(activity, ObjectWrapper.a(outer.a()));
        assertSame(parent.getView(), ObjectWrapper.a(outer.k()));
        assertNull(ObjectWrapper.a(inner.k()));
        assertSame(parent.getResources(), ObjectWrapper.a(outer.e()));
        assertSame(arguments, outer.b());
        assertEquals(android.R.id.content, outer.c());

        assertTrue(outer.l());
        assertFalse(outer.m());
        assertFalse(outer.n());
        assertFalse(outer.o());
        assertFalse(outer.p());
        assertTrue(outer.q());
        assertTrue(outer.r());
        outer.c(true);
        assertTrue(outer.f());
        outer.d(false);
        assertFalse(outer.j());

        Intent intent = new Intent(Intent.ACTION_VIEW);
        outer.a(intent);
        assertSame(intent, shadowOf(activity).getNextStartedActivity());
        outer.a(outer.k());
        assertSame(parent, shadowOf(parent.getView()).getOnCreateContextMenuListener());
        outer.b(outer.k());
        assertNull(shadowOf(parent.getView()).getOnCreateContextMenuListener());
    }
}
