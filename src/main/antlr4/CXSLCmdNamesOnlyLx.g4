// Only the command words of CXSL, so that the first word tells whether a statement is CXSL.
lexer grammar CXSLCmdNamesOnlyLx;

EXIT  : 'exit' ;
HOST  : 'host' ;
SPOOL : 'spool' ;
START : 'start' ;
TEST  : 'test' ;
SET   : 'set' ;
EDIT  : 'edit' ;
RUN   : 'run' ;
TYPE  : 'type' ;
WS    : [ \t\r\n]+ -> skip ;
