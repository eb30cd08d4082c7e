/*
 * Supplies the current time in milliseconds that update conditions are checked against.
 */
package jp.co.weltalin.android.forceupdate;

interface Clock {

  long getCurrentTimeMillis();

}
