/*
 * Integer codes for the grammar's terminal symbols, so a token kind can be compared or switched on
 * as a plain int. Each code is a distinct value from 0 to 19, with EOF as 0 and error as 1;
 * operators, functions, parentheses, variables, values and numbers take the rest.
 */
package parser;

public class sym {

    /* Terminals */
    static final public int POWER = 7;
    static final public int SEMI = 2;
    static final public int COS = 10;
    static final public int EOF = 0;
    static final public int DIVIDE = 6;
    static final public int LOG = 13;
    static final public int NUMBER = 19;
    static final public int error = 1;
    static final public int VALUE = 18;
    static final public int UMINUS = 8;
    static final public int LN = 14;
    static final public int MINUS = 4;
    static final public int SIN = 9;
    static final public int TIMES = 5;
    static final public int LPAREN = 15;
    static final public int RPAREN = 16;
    static final public int EXP = 12;
    static final public int PLUS = 3;
    static final public int VARIABLE = 17;
    static final public int TAN = 11;
}
