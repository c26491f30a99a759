// Session commands (CXPL). Keywords are lower case: ANTLRNoCaseInputStream hands the lexer lower case.
lexer grammar CXPLCombLx;

CONNECT  : 'connect' ;
WHOAMI   : 'whoami' ;
QUIT     : 'quit' ;
DEFINE   : 'define' ;
USER     : 'user' ;
PUT      : 'put' ;
VALUES   : 'values' ;
SEMI     : ';' ;
SLASH    : '/' ;
LPAREN   : '(' ;
RPAREN   : ')' ;
COMMA    : ',' ;
INT      : '-'? [0-9]+ ;
STRING   : '\'' ( ~'\'' | '\'\'' )* '\'' ;
DATETIME : 'd' '\'' ~'\''* '\'' ;
ID       : [a-z_0-9]+ ;
WS       : [ \t\r\n]+ -> skip ;
