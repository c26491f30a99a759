// Only the command words of CXPL, so that the first word tells whether a statement is CXPL.
lexer grammar CXPLCmdNamesOnlyLx;

CONNECT : 'connect' ;
WHOAMI  : 'whoami' ;
QUIT    : 'quit' ;
DEFINE  : 'define' ;
PUT     : 'put' ;
WS      : [ \t\r\n]+ -> skip ;
