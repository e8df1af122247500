package app.password

/**
 * The keys of the PIN keypad (CalculatorKeypadBinding) and the character each sends: a digit, or
 * 'x' for Cancel and Delete, which the PIN dialogs take as "clear the entry".
 */
enum class CalcKey(val key: Char) {
    Number1('1'), Number2('2'), Number3('3'),
    Number4('4'), Number5('5'), Number6('6'),
    Number7('7'), Number8('8'), Number9('9'),
    Cancel('x'), Number0('0'), Delete('x')
}
