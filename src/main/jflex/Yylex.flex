/* Lexer of parser.Expression: turns formula text into the tokens of sym for parser. */
package parser;

import java_cup.runtime.Symbol;

%%

%class Yylex
%cup
%unicode

NUMBER = [0-9]+ ("." [0-9]+)? ([eE] [+-]? [0-9]+)?

%%

";"           { return new Symbol(sym.SEMI); }
"+"           { return new Symbol(sym.PLUS); }
"-"           { return new Symbol(sym.MINUS); }
"*"           { return new Symbol(sym.TIMES); }
"/"           { return new Symbol(sym.DIVIDE); }
"^"           { return new Symbol(sym.POWER); }
"("           { return new Symbol(sym.LPAREN); }
")"           { return new Symbol(sym.RPAREN); }
"sin"         { return new Symbol(sym.SIN); }
"cos"         { return new Symbol(sym.COS); }
"tan"         { return new Symbol(sym.TAN); }
"exp"         { return new Symbol(sym.EXP); }
"log"         { return new Symbol(sym.LOG); }
"ln"          { return new Symbol(sym.LN); }
{NUMBER}      { return new Symbol(sym.NUMBER, Double.valueOf(yytext())); }
[a-zA-Z]+     { return new Symbol(sym.VARIABLE, yytext()); }
[ \t\r\n\f]+  { }
[^]           { return new Symbol(sym.error); }
