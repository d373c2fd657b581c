/*
 * Wraps a libGDX AssetManager in typed helper methods. Create must run before any load or get
 * call, because manager is null until then. The load methods only queue a file. The matching get
 * returns the object keyed by the same path once the manager has finished loading it.
 */
package com.teltavo.ww2planeslivewallpaper.utils;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.TextureLoader;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public class BaseAssets {

	/**
	 * Replaced on each Create without disposing the old one; Assets.Load disposes it first.
	 */
	public AssetManager manager;

	public void Create() {
		manager = new AssetManager();
	}

	public void loadTexture(String file) {
		manager.load(file, Texture.class);
	}

	public void loadTexture(String file, TextureLoader.TextureParameter parameter) {
		manager.load(file, Texture.class, parameter);
	}

	public void loadTextureAtlas(String file) {
		manager.load(file, TextureAtlas.class);
	}

	public void loadBitmapFont(String file) {
		manager.load(file, BitmapFont.class);
	}

	public void loadSound(String file) {
		manager.load(file, Sound.class);
	}

	public void loadMusic(String file) {
		manager.load(file, Music.class);
	}

	public Texture getTexture (String file) {
			return manager.get(file, Texture.class);
	}

	public TextureAtlas getTextureAtlas(String file) {
		return manager.get(file, TextureAtlas.class);
	}

	public BitmapFont getBitmapFont(String file) {
		return manager.get(file, BitmapFont.class);
	}

	public Sound getSound(String file) {
		return manager.get(file, Sound.class);
	}

	public Music getMusic(String file) {
		return manager.get(file, Music.class);
	}
}
