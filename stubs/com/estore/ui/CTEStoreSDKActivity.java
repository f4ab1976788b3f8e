// Stand-in for China Telecom's eStore billing screen, a billing service that is not rebuilt:
// it finishes at once with the extras "resultCode" (unpaid -1, unless a test calls setPaid(true): 0)
// and the "requestId" it was given.
package com.estore.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class CTEStoreSDKActivity extends Activity {

	private static boolean paid;

	public static void setPaid(boolean value) {
		paid = value;
	}

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		Intent data = new Intent();
		data.putExtra("resultCode", paid ? 0 : -1);
		data.putExtra("requestId", getIntent().getStringExtra("requestId"));
		setResult(RESULT_OK, data);
		finish();
	}
}
