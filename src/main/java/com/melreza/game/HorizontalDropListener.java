/*
 * Variant of the drag listener in which the actor follows the finger only along x, with the
 * callback given as an interface instead of an abstract class. It has no stopDragging switch, so
 * every drag event moves the actor and reaches the callback. Drop reporting and the saved z-index
 * work the same way, so dragStart must run before dragStop.
 */
package com.melreza.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.DragListener;

public class HorizontalDropListener extends DragListener {
	
	public interface Callback{
		public void dragStart( Actor caller, float x, float y );             // when drag starts, x and y are stage coordinates
		public void drag( Actor caller, float x, float y );                  // when dragging, x and y are stage coordinates
		public void dragStop( Actor caller, float x, float y, boolean activateCell );    // when drag stops, x and y are stage coordinates
		public void touchUp( InputEvent event, float x, float y, int pointer, int button );
		public boolean touchDown( InputEvent event, float x, float y, int pointer, int button );
	}
	
	private float diffX = 0, diffY = 0;	
	private Actor target = null;
	private Callback callback;	
	int zIndex;
	
	
	public HorizontalDropListener(Callback callback)
	{
		super();
		this.callback = callback;
	}
	public HorizontalDropListener(Callback callback, Actor target) 
	{
		this.callback = callback;
		this.target  = target;
	}
	
	
	
	
	@Override
	public void dragStart(InputEvent event, float x, float y, int pointer) 
	{			
		Actor actor = (Actor) event.getTarget();
		this.callback.dragStart( actor, event.getStageX(), event.getStageY() );
		
		// Keeps the grab offset; e.g. an actor at x 100 touched at stage x 130 gives diffX -30,
		// and a finger at 200 places it at 170.
		diffX = actor.getX() - event.getStageX();
		diffY = actor.getY() - event.getStageY();	
		
		zIndex = actor.getZIndex();
		// The original index is put back in dragStop.
		actor.setZIndex( 999999999 );
	};

	@Override
	public void drag (InputEvent event, float x, float y, int pointer){		
			Actor actor = (Actor) event.getTarget();
			
			Gdx.app.log("Coordinates", event.getStageX() + " - " + event.getStageY() );
			
			// only the horizontal position follows the finger
			actor.setX(event.getStageX() + diffX);
			callback.drag( actor, event.getStageX(),  event.getStageY() );		
	}
	
	@Override
	public void dragStop(InputEvent event, float x, float y, int pointer)
	{		
		Actor actor = (Actor) event.getTarget();
		
		actor.setZIndex( zIndex );
		boolean activateCell = false;
		// Bounds are inclusive: a target spanning x 50 to 150 accepts a release at exactly 150.
		// With no target, activateCell stays false.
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
		this.callback.touchUp( event,  x, y, pointer, button );
	}
	
	@Override
	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){
		// super.touchDown lets DragListener begin tracking the press; the callback's return value
		// decides whether the touch is handled.
		super.touchDown( event,  x, y, pointer, button );
		return this.callback.touchDown(event, x, y, pointer, button);
	}
}
