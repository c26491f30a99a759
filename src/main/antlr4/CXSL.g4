parser grammar CXSL;

options { tokenVocab = CXSLCombLx23; }

start_rule     : script EOF ;
script         : statement_plus SEMI ;
statement_plus : statement (SEMI statement)* ;

statement
    : EXIT                           # CEXIT
    | HOST                           # CHOST
    | SPOOL spool_subject?           # CSPOOL
    | START file_spec file_spec?     # CSTART
    | TEST file_spec?                # CTEST
    | SET (TIMER | DEBUG) (ON | OFF) # CSET
    | EDIT name?                     # CEDIT
    | RUN name                       # CRUN
    | TYPE name                      # CTYPE
    ;

spool_subject : OFF | file_spec ;
name          : ID | CID ;
file_spec     : FILE_NAME ;
