/*
 * Checks that LinearLayoutPoolObjectFactory, used through PoolObjectFactory, returns a distinct
 * IcsLinearLayout on each createObject call. Each layout must be bound to the factory's context
 * and have no children.
 */
package com.example.AsymmetricGridView.library.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 25: each pool object is a new, empty IcsLinearLayout on the factory's context. */
@RunWith(RobolectricTestRunner.class)
public class LinearLayoutPoolObjectFactoryTest {

	@Test
	public void freshLayouts() {
		Context ctx = RuntimeEnvironment.getApplication();
		PoolObjectFactory<IcsLinearLayout> factory = new LinearLayoutPoolObjectFactory(ctx);
		IcsLinearLayout first = factory.createObject();
		IcsLinearLayout second = factory.createObject();
		// assertNotSame compares identity, so handing back one cached layout twice fails here.
		assertNotSame(first, second);
		assertEquals(ctx, first.getContext());
		assertEquals(0, first.getChildCount());
	}
}
