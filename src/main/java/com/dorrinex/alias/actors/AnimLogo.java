/*
 * Plays an animation from a texture atlas and then freezes on a still region. The frame timer
 * advances inside draw with the global frame delta, so the animation only moves while the actor is
 * being drawn. remove disposes the atlas, so the actor owns it.
 */
package com.dorrinex.alias.actors;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class AnimLogo extends Actor {

	TextureAtlas animationAtlas;
	private float elapsedTime = 0f;

	Animation<TextureRegion> animation;

	/**
	 * Once true, draw shows the still region instead of the animation.
	 */
	Boolean state = false;

	/**
	 * Guards the switch to the still frame so that it happens only once.
	 */
	Boolean statebut =true;


	public AnimLogo(TextureAtlas animationAtlas, float speed) {
		this.animationAtlas = animationAtlas;
		this.animation = new Animation<TextureRegion>(speed, animationAtlas.getRegions());
		this.animation.setPlayMode(Animation.PlayMode.NORMAL);


	}

	@Override
	public void act(float delta) {
		super.act(delta);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		elapsedTime += Gdx.graphics.getDeltaTime();
		// Frames loop here, but getKeyFrameIndex below follows the NORMAL play mode, so index 119
		// is only reached when the atlas holds at least 120 regions.
		if (!state)
			batch.draw(animation.getKeyFrame(elapsedTime, true), getX(), getY());
		else
			batch.draw(animationAtlas.findRegion("119_thumb"), getX(), getY());


		// Once the last frame is reached, keep showing the final still frame
		if(animation.getKeyFrameIndex(elapsedTime) == 119&& statebut) {
			state=true;
			statebut=false;
		}
	}

	@Override
	public boolean remove() {
		animationAtlas.dispose();
		animationAtlas = null;
		animation = null;
		return super.remove();
	}
}
