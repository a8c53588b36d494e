/*
 * Builds each new IcsLinearLayout from the context stored at construction, passing null
 * attributes, so no XML attributes are applied.
 */
package com.example.AsymmetricGridView.library.widget;

import android.content.Context;

public class LinearLayoutPoolObjectFactory implements
		PoolObjectFactory<IcsLinearLayout> {
	private final Context context;

	public LinearLayoutPoolObjectFactory(Context context) {
		this.context = context;
	}

	@Override
	public IcsLinearLayout createObject() {
		return new IcsLinearLayout(context, null);
	}

}
