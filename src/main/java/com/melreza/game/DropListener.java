/*
 * Lets an actor be dragged by the finger while keeping the grab offset, and reports start, move
 * and drop to a callback in stage coordinates. On drop it tells the callback whether the release
 * point falls inside an optional target actor. dragStart must run before dragStop, since it saves
 * the offset and z-index that dragStop uses and restores.
 */
package com.melreza.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.DragListener;

public class DropListener extends DragListener {


	/**
	 * While stopDragging is true, drag leaves the actor in place and skips the callback's drag
	 * call.
	 */
	public static abstract class Callback{
		boolean stopDragging = false;
		public abstract void dragStart( Actor caller, float x, float y );             // when drag starts, x and y are stage coordinates
		public abstract void drag( Actor caller, float x, float y );                  // when dragging, x and y are stage coordinates
		public abstract void dragStop( Actor caller, float x, float y, boolean activateCell );    // when drag stops, x and y are stage coordinates
		public abstract void touchUp( InputEvent event, float x, float y, int pointer, int button );
		public abstract boolean touchDown( InputEvent event, float x, float y, int pointer, int button );
	}



	private float diffX = 0, diffY = 0;
	private Actor target = null;
	private Callback callback;
	int zIndex;


	public DropListener(Callback callback)
	{
		super();
		this.callback = callback;
	}
	public DropListener(Callback callback, Actor target)
	{
		this.callback = callback;
		this.target  = target;
	}




	@Override
	public void dragStart(InputEvent event, float x, float y, int pointer)
	{
		Actor actor = (Actor) event.getTarget();
		callback.dragStart( actor, event.getStageX(), event.getStageY() );

		// Offset from finger to actor corner; e.g. an actor at x 100 touched at stage x 130 gives
		// -30, so a finger at 200 puts the actor at 170.
		diffX = actor.getX() - event.getStageX();
		diffY = actor.getY() - event.getStageY();

		zIndex = actor.getZIndex();
		// The saved index is restored in dragStop; the large value lifts the actor above its
		// siblings for the drag.
		actor.setZIndex( 999999999 );
	};

	@Override
	public void drag (InputEvent event, float x, float y, int pointer){
		if ( callback.stopDragging == false ){
			Actor actor = (Actor) event.getTarget();

			Gdx.app.log("Coordinates", event.getStageX() + " - " + event.getStageY() );

			actor.setX(event.getStageX() + diffX);
			actor.setY(event.getStageY() + diffY);
			callback.drag( actor, event.getStageX(),  event.getStageY() );
		}
	}

	@Override
	public void dragStop(InputEvent event, float x, float y, int pointer)
	{
		Actor actor = (Actor) event.getTarget();

		actor.setZIndex( zIndex );
		boolean activateCell = false;
		// Edges count as inside: a target at x 50 of width 100 accepts drops from 50 to 150.
		// Without a target this stays false.
		if ( target != null &&
			 target.getX() <= event.getStageX() &&
			 target.getX() + target.getWidth() >= event.getStageX() &&
			 target.getY() <= event.getStageY() &&
			 target.getY() + target.getHeight() >= event.getStageY())
		{
			activateCell = true;
		}

		callback.dragStop( actor, event.getStageX(), event.getStageY(), activateCell );

		diffX = 0;
		diffY = 0;

		Gdx.app.log("Drag Ended", "Ended");
	}

	@Override
	public void touchUp (InputEvent event, float x, float y, int pointer, int button){
		super.touchUp( event, x, y, pointer, button );
		callback.touchUp( event,  x, y, pointer, button );
	}

	@Override
	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){
		// A touch that lands on a group between its actors is left unhandled.
		if ( !(event.getTarget() instanceof Actor) ) return false;
		super.touchDown( event,  x, y, pointer, button );
		return callback.touchDown(event, x, y, pointer, button);
	}
}
