package corn.dessertsrecipes;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;

import com.apps.model.Category;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The app's start under Robolectric (see the README): the splash, then the main screen's categories
 * from the recipes API stand-in, printed and drawn to target/main-screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher extends Host {

	@Test
	public void start() throws Exception {
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		// The splash finishes itself once it has asked for the main screen.
		Host.waitFor(splash::isFinishing);
		MainActivity main = Host.follow(splash, MainActivity.class);
		// The categories are read below only after MainActivity has set its adapter.
		Host.waitFor(() -> main.adapter != null);
		System.out.println("Main screen lists " + main.categories.size() + " categories:");
		for (Object category : main.categories)
			System.out.println("  " + ((Category) category).getName());
		GridView grid = main.categoryGrid;
		// Rows exist only after layout, so wait until every category has a child view.
		Host.waitFor(() -> grid.getChildCount() == main.categories.size());
		Thread.sleep(1000); // the images are fetched off the UI thread
		// Runs the setImageBitmap calls that the downloads posted, so the pictures are in the
		// screenshot.
		shadowOf(Looper.getMainLooper()).idle();
		View screen = main.getWindow().getDecorView();
		// Needs a laid-out window; a zero width or height makes createBitmap throw.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		// The path is relative to the working directory, and target/ must already exist.
		try (OutputStream out = new FileOutputStream("target/main-screen.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screenshot: target/main-screen.png");
	}
}
