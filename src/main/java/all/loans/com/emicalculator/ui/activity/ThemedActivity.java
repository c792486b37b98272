/*
 * Configures the action bar for subclasses in onCreate, which they must call before
 * setContentView; the other three overrides only forward to the superclass.
 */
package all.loans.com.emicalculator.ui.activity;

import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.Window;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Base activity that overlays the action bar and paints it in the app colour.
 */
public class ThemedActivity extends AppCompatActivity {
	protected void onCreate(Bundle savedInstanceState) {
		// A window feature must be requested before super.onCreate adds content, or requestFeature
		// throws.
		getWindow().requestFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
		super.onCreate(savedInstanceState);
		ActionBar mActionBar = getSupportActionBar();
		// Makes the home icon an up button whose clicks arrive as android.R.id.home in
		// onOptionsItemSelected.
		mActionBar.setDisplayHomeAsUpEnabled(true);
		mActionBar.setDisplayShowHomeEnabled(true);
        mActionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#a1c4fd")));
        mActionBar.setStackedBackgroundDrawable(new ColorDrawable(Color.parseColor("#a1c4fd")));
	}

	public boolean onOptionsItemSelected(MenuItem item) {
		return super.onOptionsItemSelected(item);
	}

	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
	}
}
