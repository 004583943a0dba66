/*
 * The same seven constants as DayOfWeek, with the same ordinals from DOMINGO at 0 to SABADO at 6.
 */
package app.touch;

public enum WeekDay {
	DOMINGO, SEGUNDA, TERCA, QUARTA, QUINTA, SEXTA, SABADO;
}
