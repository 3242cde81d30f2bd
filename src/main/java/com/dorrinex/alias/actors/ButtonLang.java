/*
 * Two-texture toggle actor. State true, the default, shows the first texture, and false shows the
 * second. The textures are passed in but disposed in remove, so the actor takes ownership of them
 * and they must not be shared with anything still drawing.
 */
package com.dorrinex.alias.actors;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.dorrinex.alias.Alias;

public class ButtonLang extends Actor {

	Texture button1;
	Texture button2;

	Alias game;

	String text;

	public Boolean state;

	/**
	 * The bounds come from the first texture.
	 */
	public ButtonLang(Texture button1, Texture button2, Alias game, String text) {

		this.button1 = button1;
		this.button2 = button2;
		this.game = game;
		this.text = text;
		state = true;

		this.setBounds(0, 0, button1.getWidth(), button1.getHeight());

	}

	/**
	 * Behaves like the other constructor, with an empty text.
	 */
	public ButtonLang(Texture button1, Texture button2, Alias game) {

		this.button1 = button1;
		this.button2 = button2;
		this.game = game;
		this.text = "";
		state = true;

		this.setBounds(0, 0, button1.getWidth(), button1.getHeight());

	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);

		if (state)
			batch.draw(button1, getX(), getY());
		if (!state)
			batch.draw(button2, getX(), getY());

	}

	@Override
	public void act(float delta) {
		super.act(delta);
	}

	@Override
	public boolean remove() {
		button1.dispose();
		button1 = null;
		button2.dispose();
		button2 = null;

		return super.remove();
	}
}
