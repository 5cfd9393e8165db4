/*
 * Checks that SupportFragmentWrapper forwards each call to a real support fragment inside a
 * Robolectric activity. It uses a parent fragment with a view and a headless child whose parent
 * and target are both that parent.
 */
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
    /**
     * Returns a plain View so the parent fragment has a view for getView and for the context-menu
     * checks.
     */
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
        // Runs the commit now, so the parent is added and resumed before the child is added and
        // before the asserts run.
        activity.getSupportFragmentManager().executePendingTransactions();
        // Keeps Fragment's default onCreateView, which gives no view, so the child's getView is
        // null.
        Fragment child = new Fragment();
        child.setTargetFragment(parent, 7);
        // The child is added without a container to the parent's child manager, which makes the
        // parent its parent fragment.
        parent.getChildFragmentManager().beginTransaction().add(child, "child").commit();
        parent.getChildFragmentManager().executePendingTransactions();

        assertNull(SupportFragmentWrapper.wrap((Fragment) null));
        IFragmentWrapper outer = SupportFragmentWrapper.wrap(parent);
        IFragmentWrapper inner = SupportFragmentWrapper.wrap(child);
        // The parent sits directly in the activity and has no target, so both calls wrap to null.
        assertNull(outer.getParentFragment());
        assertNull(outer.getTargetFragment());
        assertEquals("parent", inner.getParentFragment().getTag());
        assertEquals("parent", inner.getTargetFragment().getTag());
        assertEquals(7, inner.getTargetRequestCode());
        assertEquals("child", inner.getTag());

        assertSame(activity, ObjectWrapper.unwrap(outer.getActivity()));
        assertSame(parent.getView(), ObjectWrapper.unwrap(outer.getView()));
        assertNull(ObjectWrapper.unwrap(inner.getView()));
        assertSame(parent.getResources(), ObjectWrapper.unwrap(outer.getResources()));
        assertSame(arguments, outer.getArguments());
        // The container id passed to add.
        assertEquals(android.R.id.content, outer.getId());

        assertTrue(outer.isAdded());
        assertFalse(outer.isDetached());
        assertFalse(outer.isHidden());
        assertFalse(outer.isInLayout());
        assertFalse(outer.isRemoving());
        // setup() took the activity to resumed, and the added parent followed it.
        assertTrue(outer.isResumed());
        assertTrue(outer.isVisible());
        outer.setRetainInstance(true);
        assertTrue(outer.getRetainInstance());
        outer.setUserVisibleHint(false);
        assertFalse(outer.getUserVisibleHint());

        Intent intent = new Intent(Intent.ACTION_VIEW);
        outer.startActivity(intent);
        // Robolectric records started intents instead of launching them, and the fragment's
        // startActivity goes through its activity.
        assertSame(intent, shadowOf(activity).getNextStartedActivity());
        outer.registerForContextMenu(outer.getView());
        // Registering makes the fragment the view's context-menu listener, and unregistering
        // clears the listener to null.
        assertSame(parent, shadowOf(parent.getView()).getOnCreateContextMenuListener());
        outer.unregisterForContextMenu(outer.getView());
        assertNull(shadowOf(parent.getView()).getOnCreateContextMenuListener());
    }
}
