/*
 * Drives LWP_Android on the test thread: it calls the engine's lifecycle callbacks in order, sets
 * the private mReportedVisible flag by reflection, and calls the renderer directly for each frame,
 * so there is no separate GL thread and nothing reaches a GPU.
 */
package com.teltavo.ww2planeslivewallpaper.stubs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.opengl.GLSurfaceView;
import android.service.wallpaper.WallpaperService;
import android.widget.Button;
import android.widget.TextView;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.teltavo.ww2planeslivewallpaper.AbstractScreen;
import com.teltavo.ww2planeslivewallpaper.LWP;
import com.teltavo.ww2planeslivewallpaper.LWP_Android;
import com.teltavo.ww2planeslivewallpaper.LWPscreen;
import com.teltavo.ww2planeslivewallpaper.R;
import com.teltavo.ww2planeslivewallpaper.Utils;
import com.teltavo.ww2planeslivewallpaper.VersionInfoActivity;
import com.teltavo.ww2planeslivewallpaper.utils.SceneAssets;

import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.microedition.khronos.opengles.GL10;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Stand-in for the Android system, its GL thread and the GPU, which Robolectric has not: it starts
 * the real LWP_Android as the system starts a live wallpaper, then drives libGDX's renderer with a
 * GL10 that only hands out ids and answers queries. Run it (see README):
 * wallpaper SECONDS [Key=Value ...] prints what the wallpaper shows with those preferences;
 * versioninfo opens the version info screen as the program does and presses close.
 */
@RunWith(RobolectricTestRunner.class)
public class WallpaperHost {
	public LWP_Android service;
	public WallpaperService.Engine engine;
	public LWP game;
	private GLSurfaceView.Renderer renderer;
	private final GL10 gl = newGL10();
	private Screen shownScreen;

	/** Writes Key=Value pairs into "preferences": true/false as booleans, others as ints. */
	public static void preferences(String... pairs) {
		SharedPreferences.Editor editor = RuntimeEnvironment.getApplication().getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
		for (String pair : pairs) {
			String[] kv = pair.split("=", 2);
			if (kv[1].equals("true") || kv[1].equals("false")) editor.putBoolean(kv[0], Boolean.parseBoolean(kv[1]));
			else editor.putInt(kv[0], Integer.parseInt(kv[1]));
		}
		editor.commit();
	}

	/** The system's part, then the GL thread's first part, on a surface of the given size. */
	public static WallpaperHost start(int width, int height) throws Exception {
		WallpaperHost host = new WallpaperHost();
		host.service = Robolectric.buildService(LWP_Android.class).create().get();
		host.engine = host.service.onCreateEngine();
		host.engine.onCreate(host.engine.getSurfaceHolder());
		host.engine.onSurfaceCreated(host.engine.getSurfaceHolder());
		host.engine.onSurfaceChanged(host.engine.getSurfaceHolder(), PixelFormat.RGBA_8888, width, height);
		Field reportedVisible = WallpaperService.Engine.class.getDeclaredField("mReportedVisible");
		reportedVisible.setAccessible(true);
		reportedVisible.setBoolean(host.engine, true);
		host.engine.onVisibilityChanged(true);
		host.renderer = (GLSurfaceView.Renderer) host.service.getLiveWallpaper().getGraphics();
		host.renderer.onSurfaceCreated(host.gl, null);
		host.resize(width, height);
		host.game = (LWP) host.service.getLiveWallpaper().getApplicationListener();
		return host;
	}

	/** The GL thread's answer to a new surface size. */
	public void resize(int width, int height) {
		renderer.onSurfaceChanged(gl, width, height);
	}

	/** Draws frames for the given seconds of real time; prints each new screen to out, if given. */
	public void run(float seconds, PrintStream out) throws InterruptedException {
		long end = System.nanoTime() + (long) (seconds * 1e9);
		do {
			renderer.onDrawFrame(gl);
			if (out != null && game.getScreen() != shownScreen) out.println("screen " + game.getScreen().getClass().getSimpleName());
			shownScreen = game.getScreen();
			Thread.sleep(10);
		} while (System.nanoTime() < end);
	}

	/** The scene assets that the shown LWPscreen holds. */
	public SceneAssets scene() throws Exception {
		Field scene = LWPscreen.class.getDeclaredField("mCurrentScene");
		scene.setAccessible(true);
		return (SceneAssets) scene.get(game.getScreen());
	}

	/**
	 * Unlike a real GL10, this proxy does nothing with the GPU. glGenTextures writes ids counting
	 * up from 1, glGetIntegerv writes 4096 for any query, and glGetString returns "stub". Every
	 * other call returns false, 0 or null.
	 */
	private static GL10 newGL10() {
		final int[] lastId = { 0 };
		return (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] { GL10.class }, new InvocationHandler() {
			@Override
			public Object invoke(Object proxy, Method method, Object[] args) {
				String name = method.getName();
				if (name.equals("glGenTextures") || name.equals("glGetIntegerv")) {
					int n = name.equals("glGenTextures") ? (Integer) args[0] : 1;
					for (int i = 0; i < n; i++) {
						int value = name.equals("glGenTextures") ? ++lastId[0] : 4096;
						if (args[1] instanceof IntBuffer) ((IntBuffer) args[1]).put(((IntBuffer) args[1]).position() + i, value);
						else ((int[]) args[1])[(Integer) args[2] + i] = value;
					}
				}
				if (name.equals("glGetString")) return "stub";
				Class<?> type = method.getReturnType();
				if (type == boolean.class) return false;
				return type.isPrimitive() && type != void.class ? 0 : null;
			}
		});
	}

	public static void main(String[] args) {
		System.setProperty("wallpaperhost.args", String.join(" ", args));
		Result result = new JUnitCore().run(Request.method(WallpaperHost.class, "startFromCommandLine"));
		for (Failure failure : result.getFailures()) failure.getException().printStackTrace();
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void startFromCommandLine() throws Exception {
		String[] args = System.getProperty("wallpaperhost.args").trim().split("\\s+");
		PrintStream out = System.out;
		if (args[0].equals("versioninfo")) {
			Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
			out.println("opened " + Utils.OpenVersionInfo(caller, true, false));
			Intent intent = shadowOf(caller).getNextStartedActivity();
			VersionInfoActivity info = Robolectric.buildActivity(VersionInfoActivity.class, intent).setup().get();
			out.println(((TextView) info.findViewById(R.id.txtVersionName)).getText());
			out.println("[" + ((Button) info.findViewById(R.id.cmdRating)).getText() + "] [" + ((Button) info.findViewById(R.id.cmdClose)).getText() + "]");
			info.findViewById(R.id.cmdClose).performClick();
			out.println("closed; stored VersionInfo=" + caller.getSharedPreferences("preferences", Context.MODE_PRIVATE).getInt("VersionInfo", 0));
			out.println("toast: " + ShadowToast.getTextOfLatestToast());
			return;
		}
		List<String> pairs = new ArrayList<String>();
		for (int i = 2; i < args.length; i++) {
			// Writes no IsPremium value, so a run from the command line always shows the
			// non-premium behaviour.
			if (args[i].startsWith("IsPremium=")) out.println("IsPremium comes from a purchase and stays unpaid here; " + args[i] + " is not written");
			else pairs.add(args[i]);
		}
		preferences(pairs.toArray(new String[0]));
		WallpaperHost host = start(1080, 1920);
		host.run(Float.parseFloat(args[1]), out);
		if (host.game.getScreen() instanceof LWPscreen) out.println("scene " + host.scene().SceneId());
		for (Actor actor : ((AbstractScreen) host.game.getScreen()).stage.getActors()) {
			out.println(String.format(Locale.ROOT, "%s size %.1fx%.1f at %.1f,%.1f rotation %.1f alpha %.2f%s",
					actor.getClass().getSimpleName(), actor.getWidth(), actor.getHeight(), actor.getX(), actor.getY(),
					actor.getRotation(), actor.getColor().a, actor.isVisible() ? "" : " hidden"));
		}
	}
}
