package app.remote.seat;

/** The model of the seat control screen's three-option radio group (bound through RadioGroupBinding). */
public class RadioGroupViewModel {
}
