/*
 * Callback interface with one no-argument onFailure method that carries no failure details.
 */
package mmmy;

public interface ShareFailListener {
  void onFailure();

}
