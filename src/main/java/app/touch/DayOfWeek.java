/*
 * Seven constants in declaration order, from DOMINGO at ordinal 0 to SABADO at ordinal 6.
 */
package app.touch;

public enum DayOfWeek {
	DOMINGO,
	SEGUNDA,
	TERCA,
	QUARTA,
	QUINTA,
	SEXTA,
	SABADO;
}
