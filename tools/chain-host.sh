#!/usr/bin/env bash
# A real local Ethereum JSON-RPC node (ganache, in memory) for the wallet tests, plus a test ERC-20.
#
#   tools/chain-host.sh install            npm ci into tools/chain/node_modules when missing
#   tools/chain-host.sh start              start ganache on 127.0.0.1 (no-op if already running)
#   tools/chain-host.sh stop               stop it (SIGTERM, then SIGKILL after 10 s)
#   tools/chain-host.sh status             print the RPC URL and pid, exit 1 if not running
#   tools/chain-host.sh fund ADDRESS ETH   send ETH (decimal, e.g. 2.5) from pre-funded account 0
#   tools/chain-host.sh token              compile + deploy TestToken (TST, 18 decimals) once per start,
#                                          mint TOKEN_SUPPLY TST to account 0, print its address
#   tools/chain-host.sh mint ADDRESS AMOUNT  mint AMOUNT whole TST to ADDRESS (deploys the token if needed)
#
# Env: CHAIN_PORT (default 8545), CHAIN_ID (default 1337; net_version is the same),
#      TOKEN_SUPPLY (default 1000000, whole TST minted to account 0 by `token`).
# A second node (the switch-chain tests): CHAIN_PORT=8546 CHAIN_ID=1338 tools/chain-host.sh start; its
# state goes to target/chain-host-8546/.
# State: target/chain-host/ (ganache.pid, ganache.log, port, token.txt, TestToken.json).
# The mnemonic is fixed, so the 10 pre-funded accounts (1000 ETH each, unlocked) are the same every run;
# account 0 is 0xf39Fd6e51aad88F6F4ce6aB8827279cffFb92266. Chain state lives in memory: a restart resets it.
set -euo pipefail

ROOT="$(cd "$(dirname "${BASH_SOURCE[0]}")/.." && pwd)"
CHAIN_DIR="$ROOT/tools/chain"
CHAIN_PORT="${CHAIN_PORT:-8545}"
STATE="$ROOT/target/chain-host"; [ "$CHAIN_PORT" = 8545 ] || STATE="$STATE-$CHAIN_PORT"
PID_FILE="$STATE/ganache.pid"
LOG="$STATE/ganache.log"
TOKEN_FILE="$STATE/token.txt"
ARTIFACT="$STATE/TestToken.json"
CHAIN_ID="${CHAIN_ID:-1337}"
MNEMONIC="test test test test test test test test test test test junk"
export CHAIN_RPC="http://127.0.0.1:$CHAIN_PORT"

die() { echo "chain-host: $*" >&2; exit 1; }

rpc() { # rpc METHOD PARAMS_JSON -> raw JSON response (fails if nothing answers)
  curl -sf --max-time 2 -H 'Content-Type: application/json' \
    -d "{\"jsonrpc\":\"2.0\",\"id\":1,\"method\":\"$1\",\"params\":${2:-[]}}" "$CHAIN_RPC"
}

alive() { # alive PID: a live (not zombie) ganache process; guards against stale pid files and reused pids
  kill -0 "$1" 2>/dev/null || return 1
  [ -r "/proc/$1/stat" ] || return 0
  [ "$(sed 's/.*) //' "/proc/$1/stat" | cut -d' ' -f1)" != Z ] && grep -qa ganache "/proc/$1/cmdline"
}

pid_alive() { [ -f "$PID_FILE" ] && alive "$(cat "$PID_FILE")"; }

running() { pid_alive && rpc eth_chainId >/dev/null 2>&1; }

need_running() { running || die "not running on $CHAIN_RPC (run: $0 start)"; }

cmd_install() {
  if [ ! -f "$CHAIN_DIR/node_modules/ganache/dist/node/cli.js" ] || [ ! -d "$CHAIN_DIR/node_modules/solc" ]; then
    command -v npm >/dev/null || die "node/npm not found (Debian: apt-get install nodejs npm)"
    (cd "$CHAIN_DIR" && npm ci --no-audit --no-fund --loglevel=error)
  fi
}

wait_ready() { # poll eth_chainId in 0.1 s steps, 30 s cap; fail early if the process is gone
  local i
  for i in $(seq 300); do
    if ! pid_alive; then tail -n 20 "$LOG" >&2; rm -f "$PID_FILE"; die "ganache exited during start-up"; fi
    if rpc eth_chainId >/dev/null 2>&1; then return; fi
    sleep 0.1
  done
  cmd_stop; die "eth_chainId did not answer within 30 s (log: $LOG)"
}

cmd_start() {
  mkdir -p "$STATE"
  if pid_alive; then
    local port; port="$(cat "$STATE/port" 2>/dev/null || true)"
    [ "$port" = "$CHAIN_PORT" ] || die "already running on port $port (pid $(cat "$PID_FILE")); stop it first"
    wait_ready
    echo "chain-host: already running on $CHAIN_RPC (pid $(cat "$PID_FILE"))"
    return
  fi
  rm -f "$PID_FILE" "$TOKEN_FILE"
  rpc eth_chainId >/dev/null 2>&1 && die "port $CHAIN_PORT already answers JSON-RPC (another node?)"
  cmd_install
  # $! must be node itself (no npx, no subshell), so the pid file can stop it.
  nohup node "$CHAIN_DIR/node_modules/ganache/dist/node/cli.js" \
    --server.host 127.0.0.1 --server.port "$CHAIN_PORT" --server.ws false \
    --chain.chainId "$CHAIN_ID" --chain.networkId "$CHAIN_ID" \
    --wallet.mnemonic "$MNEMONIC" --wallet.totalAccounts 10 --wallet.defaultBalance 1000 \
    --miner.blockTime 0 --miner.instamine eager \
    </dev/null >"$LOG" 2>&1 &
  echo $! >"$PID_FILE"
  echo "$CHAIN_PORT" >"$STATE/port"
  wait_ready
  echo "chain-host: ready on $CHAIN_RPC (chain id $CHAIN_ID, pid $(cat "$PID_FILE"))"
}

cmd_stop() {
  if [ ! -f "$PID_FILE" ]; then echo "chain-host: not running"; return; fi
  local pid i; pid="$(cat "$PID_FILE")"
  if alive "$pid"; then
    kill -TERM "$pid"
    for i in $(seq 100); do alive "$pid" || break; sleep 0.1; done
    if alive "$pid"; then kill -KILL "$pid"; fi
  fi
  rm -f "$PID_FILE" "$TOKEN_FILE"
  echo "chain-host: stopped (pid $pid)"
}

cmd_status() {
  running || { echo "chain-host: not running"; exit 1; }
  echo "chain-host: running on $CHAIN_RPC (pid $(cat "$PID_FILE"))"
  [ -f "$TOKEN_FILE" ] && echo "chain-host: token $(cat "$TOKEN_FILE")"
  return 0
}

cmd_token() {
  need_running
  if [ -f "$TOKEN_FILE" ]; then # deployed in this run of the node? (state is in memory)
    local code; code="$(rpc eth_getCode "[\"$(cat "$TOKEN_FILE")\",\"latest\"]" | sed 's/.*"result":"\([^"]*\)".*/\1/')"
    if [ "${#code}" -gt 2 ]; then cat "$TOKEN_FILE"; return; fi
  fi
  if [ ! -f "$ARTIFACT" ] || [ "$CHAIN_DIR/TestToken.sol" -nt "$ARTIFACT" ]; then
    node "$CHAIN_DIR/compile.js" "$ARTIFACT"
  fi
  local addr; addr="$(node "$CHAIN_DIR/deploy.js" "$ARTIFACT" "" "${TOKEN_SUPPLY:-1000000}")"
  echo "$addr" >"$TOKEN_FILE"
  echo "$addr"
}

case "${1:-}" in
  install) cmd_install ;;
  start) cmd_start ;;
  stop) cmd_stop ;;
  status) cmd_status ;;
  fund)
    [ $# -eq 3 ] || die "usage: $0 fund ADDRESS ETH"
    need_running; node "$CHAIN_DIR/fund.js" "$2" "$3" ;;
  token) cmd_token ;;
  mint)
    [ $# -eq 3 ] || die "usage: $0 mint ADDRESS AMOUNT"
    cmd_token >/dev/null
    node "$CHAIN_DIR/mint.js" "$ARTIFACT" "$(cat "$TOKEN_FILE")" "$2" "$3" ;;
  *) die "usage: $0 install|start|stop|status|fund ADDRESS ETH|token|mint ADDRESS AMOUNT" ;;
esac
