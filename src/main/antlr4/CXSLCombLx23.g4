// Console commands (CXSL). Keywords are lower case: ANTLRNoCaseInputStream hands the lexer lower case.
lexer grammar CXSLCombLx23;

EXIT     : 'exit' ;
HOST     : 'host' ;
SPOOL    : 'spool' -> pushMode(FILE_MODE) ;
START    : 'start' -> pushMode(FILE_MODE) ;
TEST     : 'test' -> pushMode(FILE_MODE) ;
SET      : 'set' ;
EDIT     : 'edit' -> pushMode(NAME_MODE) ;
RUN      : 'run' -> pushMode(NAME_MODE) ;
TYPE     : 'type' -> pushMode(NAME_MODE) ;
TIMER    : 'timer' ;
DEBUG    : 'debug' ;
ON       : 'on' ;
OFF      : 'off' ;
SEMI     : ';' ;
WS       : [ \t\r\n]+ -> skip ;
// anything else reaches the parser, which reports it as a syntax error
ERR_CHAR : . ;

// after a keyword that takes a file name: a word or a quoted name, up to the ';'
mode FILE_MODE;
FILE_SEMI : ';' -> type(SEMI), popMode ;
FILE_OFF  : 'off' -> type(OFF) ;
FILE_NAME : '\'' ( ~'\'' | '\'\'' )* '\'' | ~[ \t\r\n;]+ ;
FILE_WS   : [ \t\r\n]+ -> skip ;

// after a keyword that takes a name: a word or a double-quoted name, up to the ';'
mode NAME_MODE;
NAME_SEMI : ';' -> type(SEMI), popMode ;
ID        : ~[ \t\r\n;]+ ;
CID       : '"' ~'"'* '"' ;
NAME_WS   : [ \t\r\n]+ -> skip ;
