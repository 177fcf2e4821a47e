/*
 * Two int constants, each named after its own literal value.
 */
package app.res4;

public final class AltResourceIds {

	public static final int RES_2131755679 = 2131755679;

	public static final int RES_2131755711 = 2131755711;
}
