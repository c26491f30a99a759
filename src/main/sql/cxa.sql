-- The store behind the session commands (CXPL): users, sessions, values, and the functions that
-- Primitives call. Every function answers with a return code (0 is success) and a message; none
-- raises an SQL error, since the console runs with auto-commit off and one error would abort its
-- transaction. Re-runnable: psql -h localhost -U cxa -d cxa -f src/main/sql/cxa.sql

create table if not exists cx_user (
    user_name     text primary key,
    password_hash text not null          -- md5 of user name and password
);

create table if not exists cx_session (
    session_id serial primary key,
    user_name  text not null references cx_user
);

-- one row a value; data_type 1 integer, 2 string, 3 date-time, as CXPL.Visitors.PutValues codes them
create table if not exists cx_value (
    pool_id   int  not null,
    seq       int  not null,
    data_type int  not null check (data_type between 1 and 3),
    val_int   bigint,
    val_text  text,
    val_ts    timestamp,
    primary key (pool_id, seq)
);

create sequence if not exists cx_pool_seq;

-- the first user to connect as
insert into cx_user values ('admin', md5('admin' || 'admin')) on conflict do nothing;

create or replace function connect(p_session int, p_user text, p_password text,
        out return_code int, out message_out text, out session_id_out int)
language plpgsql as $$
begin
    if not exists (select 1 from cx_user
                   where user_name = p_user and password_hash = md5(p_user || p_password)) then
        return_code := 1;
        message_out := 'Wrong user name or password.';
        return;
    end if;
    insert into cx_session (user_name) values (p_user) returning session_id into session_id_out;
    return_code := 0;
    message_out := 'Connected as ' || p_user || '.';
end $$;

create or replace function who_am_i(p_session int, out return_code int, out message_out text)
language plpgsql as $$
begin
    select user_name into message_out from cx_session where session_id = p_session;
    if not found then
        return_code := 1;
        message_out := 'Session ' || p_session || ' is not open.';
        return;
    end if;
    return_code := 0;
end $$;

create or replace function quit(p_session int, out return_code int, out message_out text)
language plpgsql as $$
begin
    delete from cx_session where session_id = p_session;
    if not found then
        return_code := 1;
        message_out := 'Session ' || p_session || ' is not open.';
        return;
    end if;
    return_code := 0;
    message_out := 'Session ' || p_session || ' closed.';
end $$;

create or replace function crt_user(p_session int, p_user text, p_password text,
        out return_code int, out message_out text)
language plpgsql as $$
begin
    if not exists (select 1 from cx_session where session_id = p_session) then
        return_code := 1;
        message_out := 'Session ' || p_session || ' is not open.';
        return;
    end if;
    insert into cx_user values (p_user, md5(p_user || p_password)) on conflict do nothing;
    if not found then
        return_code := 2;
        message_out := 'User ' || p_user || ' exists already.';
        return;
    end if;
    return_code := 0;
    message_out := 'User ' || p_user || ' defined.';
end $$;

-- Stores the values under one new pool id; a value that does not convert to its type stores none.
create or replace function put_val_many(p_session int, p_types int[], p_values text[],
        out return_code int, out message_out text, out seq_out text, out val_out text,
        out gen_pool_id int)
language plpgsql as $$
declare
    v_value text;
begin
    if not exists (select 1 from cx_session where session_id = p_session) then
        return_code := 1;
        message_out := 'Session ' || p_session || ' is not open.';
        return;
    end if;
    begin
        gen_pool_id := nextval('cx_pool_seq');
        for i in 1 .. coalesce(array_length(p_values, 1), 0) loop
            v_value := p_values[i];
            insert into cx_value values (gen_pool_id, i, p_types[i],
                case when p_types[i] = 1 then v_value::bigint end,
                case when p_types[i] = 2 then v_value end,
                case when p_types[i] = 3 then v_value::timestamp end);
        end loop;
    exception when others then
        return_code := 2;
        message_out := 'Value ' || quote_literal(v_value) || ' not stored: ' || sqlerrm;
        gen_pool_id := null;
        return;
    end;
    select string_agg(seq::text, ',' order by seq),
           string_agg(coalesce(val_int::text, val_text, val_ts::text), ',' order by seq)
      into seq_out, val_out
      from cx_value where pool_id = gen_pool_id;
    return_code := 0;
    message_out := 'Values stored in pool ' || gen_pool_id || '.';
end $$;
