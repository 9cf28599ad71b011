/*
 * Stored progress (hints used, last play time, checkpoint), read back to resume play.
 */
package com.melreza.game;

public interface Database {

	void usedHint();
	void saveTime( int seconds );
	void saveCheckpoint( int checkpoint );
	int getHints();
	int getLastTime();
	int getCheckpoint();
}
